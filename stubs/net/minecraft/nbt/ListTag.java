// Stand-in for the game's ListTag (not served here): tags of one type in order.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    /**
     * Read from the first element, so it resets when emptied; the game keeps the type in a field.
     */
    byte elementType() {
        return isEmpty() ? 0 : list.get(0).m_7060_();
    }

    private Tag checked(Tag tag) {
        if (!isEmpty() && tag.m_7060_() != elementType()) {
            throw new UnsupportedOperationException("Tag type " + tag.m_7060_() + " in a list of " + elementType());
        }
        return tag;
    }

    @Override
    public Tag get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Tag set(int index, Tag tag) {
        // Any type may replace a sole element; the game still throws.
        return list.set(index, size() == 1 ? tag : checked(tag));
    }

    @Override
    public void add(int index, Tag tag) {
        list.add(index, checked(tag));
    }

    @Override
    public Tag remove(int index) {
        return list.remove(index);
    }

    private Tag at(int index) {
        return index >= 0 && index < size() ? list.get(index) : null;
    }

    public String m_128778_(int index) {
        return at(index) instanceof StringTag s ? s.value : "";
    }

    public CompoundTag m_128728_(int index) {
        return at(index) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public int m_128763_(int index) {
        return at(index) instanceof IntTag i ? i.value : 0;
    }

    @Override
    public byte m_7060_() {
        return 9;
    }

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        list.forEach(t -> copy.list.add(t.m_6426_()));
        return copy;
    }
}
