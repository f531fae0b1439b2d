package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

public class CharTablesTest {

    @Test
    public void charsGetTheLexersTokenClasses() {
        assertEquals(1, CharTables.lookupByte('"'));
        assertEquals(2, CharTables.lookupByte('\\'));
        assertEquals(4, CharTables.lookupByte(','));
        assertEquals(5, CharTables.lookupByte(':'));
        assertEquals(6, CharTables.lookupByte('{'));
        assertEquals(7, CharTables.lookupByte('}'));
        assertEquals(8, CharTables.lookupByte('['));
        assertEquals(9, CharTables.lookupByte(']'));
        for (char ws : new char[]{' ', '\t', '\n', '\r'}) {
            assertEquals(3, CharTables.lookupByte(ws));
        }
        assertEquals(127, CharTables.lookupByte('\u0001'));
        assertEquals(127, CharTables.lookupByte('\u000c'));
        assertEquals(0, CharTables.lookupByte('a'));
        assertEquals(0, CharTables.lookupByte('7'));
        assertEquals(0, CharTables.lookupByte('~'));
        assertEquals(0, CharTables.lookupByte('\u00e9'));
    }

    @Test
    public void escapesMapToTheCharsTheyStandFor() {
        assertEquals('\n', CharTables.lookupChar('n'));
        assertEquals('\t', CharTables.lookupChar('t'));
        assertEquals('\r', CharTables.lookupChar('r'));
        assertEquals('\b', CharTables.lookupChar('b'));
        assertEquals('\f', CharTables.lookupChar('f'));
        assertEquals('/', CharTables.lookupChar('/'));
        assertEquals('"', CharTables.lookupChar('"'));
        assertEquals('\\', CharTables.lookupChar('\\'));
        assertEquals(0, CharTables.lookupChar('x'));
        assertEquals(0, CharTables.lookupChar('u'));
        assertEquals(0, CharTables.lookupChar(200));
    }

    @Test
    public void cacheMapsAreConcurrent() {
        assertTrue(ConcurrentMaps.newConcurrentMap(4) instanceof ConcurrentHashMap);
    }
}
