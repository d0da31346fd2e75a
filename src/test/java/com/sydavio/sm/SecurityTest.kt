/*
 * Integration tests that boot the whole application on a random port, against an in-memory MongoDB
 * server, and check basic-auth sign-in, profile validity and repository lookups. Repositories are
 * called in suspending style inside runBlocking, while UserDetailsService returns a Mono that the
 * tests block on. All tests share one context and database and insert without cleanup, so each
 * test uses its own usernames and codes.
 */
package com.sydavio.sm

import com.sydavio.sm.customers.CustomersApplication
import com.sydavio.sm.mongo.authentication.model.SmUser
import com.sydavio.sm.mongo.authentication.userdetails.UserDetailsService
import com.sydavio.sm.mongo.customers.model.company.Company
import com.sydavio.sm.mongo.customers.model.user.UserProfile
import com.sydavio.sm.mongo.customers.repositories.CompanyRepository
import com.sydavio.sm.mongo.customers.repositories.UserRepository
import com.sydavio.sm.stubs.StubMongo
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment.RANDOM_PORT
import org.springframework.security.core.authority.SimpleGrantedAuthority
import org.springframework.test.web.reactive.server.WebTestClient

@SpringBootTest(classes = [CustomersApplication::class, StubMongo::class], webEnvironment = RANDOM_PORT)
class SecurityTest(
    @Autowired val client: WebTestClient,
    @Autowired val service: UserDetailsService,
    @Autowired val users: UserRepository,
    @Autowired val companies: CompanyRepository
) {
    @Test
    fun `signs in a stored unlocked user with the right password only`() = runBlocking<Unit> {
        // The {noop} prefix is Spring Security's marker for a password stored as plain text.
        users.save(UserProfile("ann", "{noop}pw"))
        users.save(UserProfile("bob", "{noop}pw", accountLocked = true))
        // A 404 rather than a 401 shows that ann's credentials were accepted.
        client.get().uri("/").headers { it.setBasicAuth("ann", "pw") }.exchange().expectStatus().isNotFound
        // A wrong password, a locked account and an unknown user must each be rejected with 401.
        for ((username, password) in listOf("ann" to "bad", "bob" to "pw", "eve" to "pw"))
            client.get().uri("/").headers { it.setBasicAuth(username, password) }.exchange().expectStatus().isUnauthorized
        assertNull(service.findByUsername("eve").block())
        // The Mono is built before blocking, so the call itself must not throw; the
        // NullPointerException has to surface only when the Mono is subscribed.
        val nullUsername = service.findByUsername(null)
        assertThrows<NullPointerException> { nullUsername.block() }
    }

    @Test
    fun `a locked or expired profile is not valid whatever the enabled flag`() {
        // A disabled profile that is neither locked nor expired still counts as valid.
        assertTrue(SmUser(UserProfile("a", "p", enabled = false)).isValid())
        assertFalse(SmUser(UserProfile("a", "p", accountLocked = true)).isValid())
        assertFalse(SmUser(UserProfile("a", "p", isAccountNonExpired = false)).isValid())
    }

    @Test
    fun `finds a user by username and by its activation key`() = runBlocking<Unit> {
        // The profile returned by save must equal the later lookups field by field, because
        // data-class equality compares every field.
        val user = users.save(UserProfile("kim", "p", grantedAuthorities = listOf(SimpleGrantedAuthority("ADMIN")), activationKey = "k5"))
        assertEquals(user, users.findByUsername("kim"))
        assertEquals(user, users.findByUsernameAndActivationKey("kim", "k5"))
        // A wrong activation key yields null instead of the user.
        assertNull(users.findByUsernameAndActivationKey("kim", "k4"))
    }

    @Test
    fun `finds a company by code and by code with its activation key`() = runBlocking<Unit> {
        val company = companies.save(Company("acme", "key"))
        assertEquals(company, companies.findByCode("acme"))
        assertEquals(company, companies.findCompanyByCodeAndActivationKey("acme", "key"))
        // Both the code and the key must match; a mismatch in either one yields null.
        assertNull(companies.findCompanyByCodeAndActivationKey("acme", "other"))
        assertNull(companies.findCompanyByCodeAndActivationKey("other", "key"))
    }
}
