package de.lorsatec.opba.protocol.xs2a;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * The XS2A protocol's beans, scanned as the application scans them.
 */
@Configuration
@ComponentScan("de.lorsatec.opba.protocol.xs2a")
public class Xs2aProtocolContext {
}
