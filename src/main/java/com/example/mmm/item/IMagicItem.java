/*
 * Lets an item report its MagicItemType category through getType.
 */
package com.example.mmm.item;

public interface IMagicItem {
    MagicItemType getType();
}
