/*
 * Declares a class with no constructor parameters, properties or functions.
 */
package com.sydavio.sm.customers.config

class TopicConfiguration
