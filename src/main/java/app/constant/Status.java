package app.constant;

/**
 * Status codes that dialogs post on the app's event channel.
 */
public enum Status {
    /** Leave the app: the home screen finishes (a refused forced update). */
    HomeEntry(com.dl.day.note.event.HomeEntry.getExitEvent());

    /**
     * Read once from HomeEntry.getExitEvent() when the enum is first loaded.
     */
    private final int value;

    Status(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
