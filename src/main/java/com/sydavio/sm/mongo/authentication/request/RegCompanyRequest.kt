/*
 * Pairs a company resource with an optional user resource, which may be null.
 */
package com.sydavio.sm.mongo.authentication.request

import com.sydavio.sm.common.customer.resources.CompanyResource
import com.sydavio.sm.common.customer.resources.UserResource

data class RegCompanyRequest(val company: CompanyResource, val user: UserResource?)
