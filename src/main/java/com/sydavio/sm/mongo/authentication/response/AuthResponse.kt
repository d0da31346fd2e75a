/*
 * Holds an issued token plus a mutable login time and lifetime in seconds.
 */
package com.sydavio.sm.mongo.authentication.response

import java.time.Instant

class AuthResponse(
    val token: String,
    var loginTime: Instant,
    var expirationTimeInSeconds: Long
)
