package levels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LevelCodeTest {

    @Test
    public void levelsCarryTheirFormatBits() {
        assertArrayEquals(new LevelCode[]{LevelCode.L, LevelCode.M, LevelCode.Q, LevelCode.H}, LevelCode.values());
        assertEquals(1, LevelCode.L.getValue());
        assertEquals(0, LevelCode.M.getValue());
        assertEquals(3, LevelCode.Q.getValue());
        assertEquals(2, LevelCode.H.getValue());
    }
}
