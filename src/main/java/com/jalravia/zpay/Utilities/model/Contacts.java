/*
 * An empty class with no fields or methods.
 */
package com.jalravia.zpay.Utilities.model;

public class Contacts {
}
