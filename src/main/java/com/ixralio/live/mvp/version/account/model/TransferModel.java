/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixralio.live.mvp.version.account.model;

public class TransferModel {
}
