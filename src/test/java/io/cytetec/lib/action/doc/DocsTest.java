/*
 * Tests document actions on one channel: a doc is created, read, listed, edited and deleted, then
 * the test checks that each step's event came through in the same order. A second test checks that
 * an empty create and an update with no changes are both refused. The recorder and its channel are
 * static, so both tests share one client and one channel.
 */
package io.cytetec.lib.action.doc;

import io.cytetec.lib.Recorder;
import io.cytetec.lib.TestPlatform;
import io.cytetec.lib.events.doc.*;
import io.cytetec.lib.exception.action.check.InvalidSizeException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.object.Doc;
import io.cytetec.lib.object.channel.Channel;
import org.junit.jupiter.api.Test;

import java.security.InvalidParameterException;

import static org.junit.jupiter.api.Assertions.*;

class DocsTest {
    static final Recorder recorder = new Recorder();
    static final Channel docs = recorder.channel("docs");

    @Test
    void docsWithTheirEvents() throws Exception {
        Doc doc = docs.createDocument("Plan").setContent("Step one").complete();
        assertEquals("Step one", docs.getDocument(doc.getId()).complete().getContent());
        // This only passes if the new doc comes first in the listing.
        assertEquals(doc.getId(), docs.getDocuments().complete().get(0).getId());
        UpdateDocAction edit = doc.edit();
        edit.setContent("Step two");
        assertEquals("Step two", edit.complete().getContent());
        doc.delete().complete();
        // Once the doc is deleted, the same id must throw NotFoundException rather than return an
        // empty doc.
        assertThrows(NotFoundException.class, () -> docs.getDocument(doc.getId()).complete());

        // Events are read after all the actions have run, and in their order: created, updated,
        // deleted.
        assertEquals("Plan", recorder.next(DocCreatedEvent.class).getTitle());
        assertEquals(TestPlatform.BOT, recorder.next(DocUpdatedEvent.class).getUpdatedBy());
        assertEquals(doc.getId(), recorder.next(DocDeletedEvent.class).getId());
    }

    @Test
    void refusals() {
        // Content is required on create, and an update must change something
        assertThrows(InvalidSizeException.class, () -> docs.createDocument("Empty").complete());
        assertThrows(InvalidParameterException.class, () -> docs.editDocument("1").complete());
    }
}
