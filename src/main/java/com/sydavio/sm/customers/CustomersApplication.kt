/*
 * Starts the Spring Boot application from main and passes the command-line arguments through.
 */
package com.sydavio.sm.customers

import org.springframework.boot.autoconfigure.SpringBootApplication
import org.springframework.boot.runApplication
import org.springframework.data.mongodb.repository.config.EnableReactiveMongoRepositories

/**
 * Both scans start at com.sydavio.sm, so beans and repositories in sibling packages are registered
 * too.
 */
@SpringBootApplication(scanBasePackages = ["com.sydavio.sm"])
@EnableReactiveMongoRepositories("com.sydavio.sm")
open class CustomersApplication

fun main(args: Array<String>) {
    runApplication<CustomersApplication>(*args)
}
