/*
 * Declares an empty public class that has no declared members.
 */
package com.pridalio.client;

public class DataBindingTriggerClass {
}
