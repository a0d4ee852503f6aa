package com.oblaria.card.mvp.model.entity;

/**
 * Posted after an account recharge succeeds; the home page then refreshes the recharge records.
 */
public class AccountRechargeEvent {
}
