/*
 * Builds a SendOption from a delivery type string, optionally given the recipient types that are
 * allowed.
 */
package agi.app.send;

import java.util.ArrayList;

public interface DeliveryMethodFactory
{
    SendOption create(String type);
    SendOption create(String type, ArrayList<String> recipientTypes);
}
