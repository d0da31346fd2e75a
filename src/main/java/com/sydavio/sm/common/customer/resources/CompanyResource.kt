/*
 * Declares a class with no properties, constructor parameters or methods.
 */
package com.sydavio.sm.common.customer.resources

class CompanyResource
