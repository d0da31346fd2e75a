/*
 * Immutable stored user account holding credentials, status flags and authorities; the defaults
 * give an enabled, unexpired, unlocked account with no authorities.
 */
package com.sydavio.sm.mongo.customers.model.user

import org.springframework.security.core.authority.SimpleGrantedAuthority

data class UserProfile(
    val username: String,
    val password: String,
    val enabled: Boolean = true,
    val isAccountNonExpired: Boolean = true,
    val isPasswordNonExpired: Boolean = true,
    val accountLocked: Boolean = false,
    val grantedAuthorities: List<SimpleGrantedAuthority> = listOf(),
    val activationKey: String? = null,
    val id: String? = null
)
