/*
 * Holds an app's name, package name and icon, which are fixed at construction, plus an active flag
 * that setActive can change later.
 */
package com.lorsavex.models;

import android.graphics.drawable.Drawable;

public class AppModel {
    private String name;
    private String packageName;
    private Drawable icon;
    /**
     * This is the only field with a setter, and the getters return the stored references
     * unchanged.
     */
    private boolean isActive;

    public AppModel(String name, String packageName, Drawable icon, boolean isActive) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.isActive = isActive;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isActive() {
        return isActive;
    }
}
