// MongoDB stand-in, not the real server: an in-memory mongo-java-server on localhost:27017.
package com.sydavio.sm.stubs

import com.sydavio.sm.customers.CustomersApplication
import de.bwaldvogel.mongo.MongoServer
import de.bwaldvogel.mongo.backend.memory.MemoryBackend
import org.springframework.boot.fromApplication
import org.springframework.boot.test.context.TestConfiguration
import org.springframework.boot.with
import org.springframework.context.annotation.Bean

@TestConfiguration
open class StubMongo {
    /**
     * Data vanishes when the context closes, unlike a persistent MongoDB server.
     */
    @Bean(destroyMethod = "shutdownNow")
    open fun mongoServer() = MongoServer(MemoryBackend()).apply { bind("localhost", 27017) }
}

fun main(args: Array<String>) {
    fromApplication<CustomersApplication>().with(StubMongo::class).run(*args)
}
