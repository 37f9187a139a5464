/*
 * Exercises fbDatabase directly. It writes and reads back an options row, and it checks that bad
 * SQL gives false from execSQL and null from rawQuery rather than throwing. After close,
 * getInstance yields a new instance whose queries return null until open is called. The new
 * instance then sees exactly the one row written through the first.
 */
package com.ixlano.flipbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class fbDatabaseTest {
    @Test
    public void storesOptionsRejectsBadSqlAndNeedsOpenAfterClose() {
        fbDatabase db = fbDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        assertTrue(db.execSQL("insert into T_OPTIONS (PLAY_SPEED, PLAY_DIR) values (5, 1)"));
        Cursor c = db.rawQuery("select PLAY_SPEED, PLAY_DIR from T_OPTIONS");
        assertTrue(c.moveToFirst());
        assertEquals(5, c.getInt(0));
        assertEquals(1, c.getInt(1));
        c.close();
        assertFalse(db.execSQL("insert into NO_SUCH_TABLE values (1)"));
        assertNull(db.rawQuery("select * from NO_SUCH_TABLE"));
        db.close();

        fbDatabase again = fbDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertNotSame(db, again);
        assertNull(again.rawQuery("select * from T_OPTIONS"));
        again.open();
        c = again.rawQuery("select * from T_OPTIONS");
        assertEquals(1, c.getCount());
        c.close();
        again.close();
    }
}
