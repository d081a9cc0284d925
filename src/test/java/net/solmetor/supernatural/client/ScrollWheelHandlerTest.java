/*
 * Pins the scroll wheel handler's arithmetic. Whole steps come out of accumulated scroll, and
 * fractions are carried over. A selection index moves one slot against the scroll's sign and wraps
 * within the slot count.
 */
package net.solmetor.supernatural.client;

import static org.junit.jupiter.api.Assertions.*;

import org.joml.Vector2i;
import org.junit.jupiter.api.Test;

class ScrollWheelHandlerTest {
	@Test
	void carriesFractionsAndDropsLeftoversOnReversal() {
		ScrollWheelHandler handler = new ScrollWheelHandler();
		// 2.5 yields 2 and carries 0.5, so the next 0.5 makes one more step. A horizontal 0.75
		// then -0.5 gives nothing, because the reversal drops the 0.75 leftover. Only the second
		// -0.5 reaches -1.
		assertEquals(new Vector2i(0, 2), handler.onMouseScroll(0, 2.5));
		assertEquals(new Vector2i(0, 1), handler.onMouseScroll(0, 0.5));
		assertEquals(new Vector2i(0, 0), handler.onMouseScroll(0.75, 0));
		assertEquals(new Vector2i(0, 0), handler.onMouseScroll(-0.5, 0));
		assertEquals(new Vector2i(-1, 0), handler.onMouseScroll(-0.5, 0));
	}

	@Test
	void selectionMovesOneSlotAgainstTheScrollAndWraps() {
		// A positive scroll from slot 0 wraps to 8, and -3.0 from 8 wraps to 0 (one slot, not
		// three). Zero keeps slot 4.
		assertEquals(8, ScrollWheelHandler.getNextScrollWheelSelection(1.0, 0, 9));
		assertEquals(0, ScrollWheelHandler.getNextScrollWheelSelection(-3.0, 8, 9));
		assertEquals(4, ScrollWheelHandler.getNextScrollWheelSelection(0.0, 4, 9));
	}
}
