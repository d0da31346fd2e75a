/*
 * Carries the username and password submitted for authentication.
 */
package com.sydavio.sm.mongo.authentication.request

data class AuthRequest(val username: String, val password: String)
