/*
 * Fixed set of three categories an IMagicItem can report.
 */
package com.example.mmm.item;

public enum MagicItemType {
    ARTIFACT,
    AMULET,
    BACKPACK
}
