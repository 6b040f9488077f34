package com.alrinia.mcqs;

/**
 * A utility class used to access generated constants in layouts in code. Each
 * field in this class will have a unique value used to re-associate a data
 * object with a property.
 */
public class BR {
    /**
     * Zero is the data binding id meaning every bindable property changed at once.
     */
    public static final int _all = 0;
}
