/*
 * Adds no fields; it only gives account-list flows their own context type.
 */
package de.lorsatec.opba.protocol.xs2a.context.ais;

import lombok.Data;

@Data
public class AccountListXs2aContext extends Xs2aAisContext {
}
