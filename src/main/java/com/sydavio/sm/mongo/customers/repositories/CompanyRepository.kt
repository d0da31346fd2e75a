/*
 * Suspending CRUD store for Company records with String ids, plus lookups by code.
 */
package com.sydavio.sm.mongo.customers.repositories

import com.sydavio.sm.mongo.customers.model.company.Company
import org.springframework.data.repository.kotlin.CoroutineCrudRepository
import org.springframework.stereotype.Repository

@Repository
interface CompanyRepository : CoroutineCrudRepository<Company, String> {
    suspend fun findByCode(code: String): Company?
    suspend fun findCompanyByCodeAndActivationKey(code: String, activationKey: String): Company?
}
