/*
 * Implements NotificationService with String as its notification type; sendNotification returns
 * without using its argument.
 */
package com.sydavio.sm.customers.services.impl

import com.sydavio.sm.customers.services.NotificationService

class KafkaNotificationServiceImpl : NotificationService<String> {
    override fun sendNotification(notification: String) {
    }
}
