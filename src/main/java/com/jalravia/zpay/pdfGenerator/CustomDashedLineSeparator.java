/*
 * Declares an empty package-private class CustomDashedLineSeparator, with no fields or methods.
 */
package com.jalravia.zpay.pdfGenerator;

class CustomDashedLineSeparator{
}
