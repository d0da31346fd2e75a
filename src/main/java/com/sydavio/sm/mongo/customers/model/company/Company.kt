/*
 * Immutable company record that the repositories look up by code, or by code together with its
 * activation key.
 */
package com.sydavio.sm.mongo.customers.model.company

data class Company(val code: String, val activationKey: String? = null, val id: String? = null)
