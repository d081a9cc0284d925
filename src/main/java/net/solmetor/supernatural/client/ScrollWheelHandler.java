package net.solmetor.supernatural.client;

import org.joml.Vector2i;

public class ScrollWheelHandler {
	private double scrollX;
	private double scrollY;

//This class handles storing scroll wheel values, and handling next scroll wheel selection

	public Vector2i onMouseScroll(double pHorizontalScroll, double pVerticalScroll) {
		
		//If scrolled in a direction, but the total scroll is in the other direction, set to 0 before adding
		if (this.scrollX != 0 && Math.signum(pHorizontalScroll) != Math.signum(this.scrollX)) {
			// Dropping a leftover from the other direction lets a reversal take effect at once:
			// leftover +0.6 followed by -0.5 would otherwise sum to +0.1 and move nothing.
			this.scrollX = 0;
		}
		if (this.scrollY != 0 && Math.signum(pVerticalScroll) != Math.signum(this.scrollY)) {
			this.scrollY = 0;
		}

		this.scrollX += pHorizontalScroll;
		this.scrollY += pVerticalScroll;


		//Store whole numbers of deltas to return
		int intScrollX = 0;
		int intScrollY = 0;
		if ((int) this.scrollX != 0) {
			// The cast truncates toward zero, so -1.7 yields -1 and keeps -0.7.
			intScrollX = (int) this.scrollX;
		}
		if ((int) this.scrollY != 0) {
			intScrollY = (int) this.scrollY;
		}

		//Do nothing if no whole number of scrolls
		if (intScrollX == 0 && intScrollY == 0) {
			return new Vector2i(0, 0);
		}

		//Subtract the integer components of deltas, keeping the fractional part for futures calculations
		this.scrollX -= intScrollX;
		// Example: 2.3 returns 2 and keeps 0.3 for the next call.
		this.scrollY -= intScrollY;

		return new Vector2i(intScrollX, intScrollY);
	}


	//Get the next selected slot.
	//Dependent on the max number of slots and which slot was previously selected
	public static int getNextScrollWheelSelection(double pScrollDelta, int pCurSelection, int pSlotsCount) {
		
		// Only the sign counts, so any positive delta moves one slot and zero moves none.
		int mov = (int)Math.signum(pScrollDelta);

		//Subtract movement from current selection
		pCurSelection -= mov;

		//Ensure its at least -1
		pCurSelection = Math.max(-1, pCurSelection);

		//Keep adding the total number so it wraps around
		while (pCurSelection < 0) {

			// pSlotsCount must be at least 1, or this loop never ends. With 9 slots, selection 0
			// and a positive delta gives -1, then 8.
			pCurSelection += pSlotsCount;

		}

		//When it goes too big, subtract
		while (pCurSelection >= pSlotsCount) {

			pCurSelection -= pSlotsCount;

		}

		//Return
		return pCurSelection;
	}
}
