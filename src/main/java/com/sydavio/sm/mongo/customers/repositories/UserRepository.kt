/*
 * Suspending CRUD store for UserProfile records with String ids, plus lookups by username.
 */
package com.sydavio.sm.mongo.customers.repositories

import com.sydavio.sm.mongo.customers.model.user.UserProfile
import org.springframework.data.repository.kotlin.CoroutineCrudRepository
import org.springframework.stereotype.Repository

@Repository
interface UserRepository : CoroutineCrudRepository<UserProfile, String> {
    /**
     * Returns null, rather than throwing, when no profile has this username.
     */
    suspend fun findByUsername(username: String): UserProfile?
    suspend fun findByUsernameAndActivationKey(username: String, activationKey: String): UserProfile?
}
