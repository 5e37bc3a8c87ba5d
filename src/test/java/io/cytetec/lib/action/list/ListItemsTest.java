/*
 * Tests list items on one channel: create with and without a note, read, list, edit, complete,
 * uncomplete and delete, then the matching events in order. The refusal test checks a missing
 * message and one that is too long.
 */
package io.cytetec.lib.action.list;

import io.cytetec.lib.Recorder;
import io.cytetec.lib.TestPlatform;
import io.cytetec.lib.events.listitem.*;
import io.cytetec.lib.exception.action.check.InvalidSizeException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.object.ListItem;
import io.cytetec.lib.object.channel.Channel;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ListItemsTest {
    static final Recorder recorder = new Recorder();
    static final Channel list = recorder.channel("list");

    @Test
    void listItemsWithTheirEvents() throws Exception {
        // setNote fills the item's note, which is read back through getNoteContent.
        ListItem noted = list.createListItem().setMessage("Buy milk").setNote("Two litres").complete();
        ListItem plain = list.createListItem().setMessage("Call home").complete();
        assertEquals("Two litres", list.getListItem(noted.getId()).complete().getNoteContent());
        assertNull(plain.getNoteContent());
        // This expects exactly the two items just created.
        assertEquals(2, list.getListItems().complete().size());
        // An item without a note is edited and keeps no note
        ListItem edited = plain.edit().setMessage("Call mum").complete();
        assertEquals("Call mum", edited.getMessage());
        assertNull(edited.getNoteContent());
        // The first complete() builds the action that marks the item completed, and the second one
        // sends it.
        noted.complete().complete();
        assertEquals(TestPlatform.BOT, list.getListItem(noted.getId()).complete().getCompletedBy());
        noted.uncomplete().complete();
        // Uncompleting clears completedAt back to null.
        assertNull(list.getListItem(noted.getId()).complete().getCompletedAt());
        noted.delete().complete();
        assertThrows(NotFoundException.class, () -> list.getListItem(noted.getId()).complete());

        // The two created events come in creation order: the item with a note, then the plain one.
        assertEquals("Two litres", recorder.next(ListItemCreatedEvent.class).getNoteContent());
        assertEquals("Call home", recorder.next(ListItemCreatedEvent.class).getMessage());
        assertEquals("Call mum", recorder.next(ListItemUpdatedEvent.class).getMessage());
        assertEquals(TestPlatform.BOT, recorder.next(ListItemCompletedEvent.class).getCompletedBy());
        // The uncompleted event also reports completedAt as null.
        assertNull(recorder.next(ListItemUncompletedEvent.class).getCompletedAt());
        assertEquals(noted.getId(), recorder.next(ListItemDeletedEvent.class).getId());
    }

    @Test
    void refusals() {
        // A message is required, and at most 1000 characters
        assertThrows(InvalidSizeException.class, () -> list.createListItem().complete());
        // setMessage itself refuses the text before any request, so the unknown id is never sent.
        assertThrows(InvalidSizeException.class, () -> list.updateListItem("00000000-0000-0000-0000-000000000000").setMessage("x".repeat(1001)));
    }
}
