/*
 * Declares no methods; implementing it adds nothing a class must provide.
 */
package com.pelvavik.plugin;

public interface ReportService {
}
