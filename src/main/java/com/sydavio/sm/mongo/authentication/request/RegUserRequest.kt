/*
 * Wraps a single, non-null user resource in a request object.
 */
package com.sydavio.sm.mongo.authentication.request

import com.sydavio.sm.common.customer.resources.UserResource

data class RegUserRequest(val user: UserResource)
