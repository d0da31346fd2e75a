/*
 * Adapts a stored user profile to a Spring Security user; the profile's locked flag is negated
 * into the base class's non-locked flag.
 */
package com.sydavio.sm.mongo.authentication.model

import com.sydavio.sm.mongo.customers.model.user.UserProfile
import org.springframework.security.core.userdetails.User

class SmUser(
    private val userBase: UserProfile
) : User(
    userBase.username,
    userBase.password,
    userBase.enabled,
    userBase.isAccountNonExpired,
    userBase.isPasswordNonExpired,
    userBase.accountLocked.not(),
    userBase.grantedAuthorities
) {
    val user get() = userBase

    /**
     * Ignores the enabled flag; only expiry and lock state count.
     */
    fun isValid(): Boolean =
        isAccountNonExpired && isAccountNonLocked && isCredentialsNonExpired
}
