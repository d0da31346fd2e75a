/*
 * Generic contract for sending a notification of type T; implementations decide how it is
 * delivered.
 */
package com.sydavio.sm.customers.services

interface NotificationService<T> {
    fun sendNotification(notification: T)
}
