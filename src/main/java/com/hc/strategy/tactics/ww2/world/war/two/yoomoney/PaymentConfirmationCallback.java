/*
 * Success or error callbacks for a payment confirmation; errors carry a message.
 */
package com.hc.strategy.tactics.ww2.world.war.two.yoomoney;

public interface PaymentConfirmationCallback {
    void OnSuccess();
    void OnError(String errorMessage);
}
