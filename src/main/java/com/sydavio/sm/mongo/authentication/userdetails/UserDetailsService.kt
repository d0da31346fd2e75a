/*
 * Supplies reactive Spring Security with users looked up by name in the repository and wrapped as
 * SmUser.
 */
package com.sydavio.sm.mongo.authentication.userdetails

import com.sydavio.sm.mongo.authentication.model.SmUser
import com.sydavio.sm.mongo.customers.repositories.UserRepository
import kotlinx.coroutines.reactor.mono
import org.springframework.security.core.userdetails.ReactiveUserDetailsService
import org.springframework.security.core.userdetails.UserDetails
import org.springframework.stereotype.Service
import reactor.core.publisher.Mono

@Service
class UserDetailsService(
    private val repository: UserRepository
) : ReactiveUserDetailsService {

    /**
     * Inside mono, a null lookup result completes the Mono empty, and a null username throws, so
     * the Mono emits an error.
     */
    override fun findByUsername(username: String?): Mono<UserDetails> = mono {
        repository.findByUsername(username!!)?.let { user ->
            SmUser(user)
        }
    }
}
