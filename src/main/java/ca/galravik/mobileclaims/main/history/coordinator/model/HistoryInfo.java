/*
 * Empty common base type shared by the claim and predetermination history entries.
 */
package ca.galravik.mobileclaims.main.history.coordinator.model;

public class HistoryInfo {

}
