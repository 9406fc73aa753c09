package de.lorsatec.opba;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The one application: its component scan makes every mapper of the protocol, the TPP banking API
 * and the consent API a bean, and serves the consent authorisation entry point.
 */
@SpringBootApplication
public class BankAccessApplication {

    public static void main(String[] args) {
        SpringApplication.run(BankAccessApplication.class, args);
    }
}
