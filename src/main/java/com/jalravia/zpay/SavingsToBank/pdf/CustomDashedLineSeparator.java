/*
 * Empty package-private class with no fields, constructors or methods declared.
 */
package com.jalravia.zpay.SavingsToBank.pdf;

class CustomDashedLineSeparator {
}
