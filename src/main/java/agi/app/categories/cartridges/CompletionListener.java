/*
 * Callback run once a batch of access checks finishes; PackUnlockListener calls it.
 */
package agi.app.categories.cartridges;

interface CompletionListener {
    void onComplete();
}
