package com.dralatec.traceback.ads;

/** One connector's entry in the status report: its state and value, and when it started and ended. */
final class StatusItem {
    enum StateKind { KEYWORD, VALUE }

    enum ValueKind { PLAIN, TEXT, MIXED }

    private final String name;
    private final StatusReporter reporter;
    private final long startTime;
    private StateKind stateKind = StateKind.KEYWORD;
    private ValueKind valueKind = ValueKind.PLAIN;
    private String value;
    private long endTime;

    StatusItem(String name, StatusReporter reporter) {
        this.name = name;
        this.reporter = reporter;
        this.startTime = UrlUtils.currentTimeMillis();
    }

    String name() {
        return name;
    }

    String description() {
        return name;
    }

    StateKind stateKind() {
        return stateKind;
    }

    void setStateKind(StateKind stateKind) {
        this.stateKind = stateKind;
    }

    ValueKind valueKind() {
        return valueKind;
    }

    void setValueKind(ValueKind valueKind) {
        this.valueKind = valueKind;
    }

    synchronized String value() {
        return value;
    }

    synchronized String stateValue() {
        return stateKind.name();
    }

    synchronized String rawValue() {
        return value;
    }

    synchronized String textValue() {
        return value;
    }

    synchronized String extraValue() {
        return valueKind == ValueKind.MIXED ? value : null;
    }

    long startTime() {
        return startTime;
    }

    synchronized long endTime() {
        return endTime;
    }

    synchronized long offset() {
        return endTime > 0 ? endTime - startTime : 0L;
    }

    synchronized boolean isReady() {
        return value != null;
    }

    /** Whether the item's value came after the report was sent. */
    boolean isFlagged() {
        return reporter.sent && value != null;
    }
}
