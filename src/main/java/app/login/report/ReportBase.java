/*
 * Empty abstract type with no fields or methods of its own.
 */
package app.login.report;

public abstract class ReportBase {}
