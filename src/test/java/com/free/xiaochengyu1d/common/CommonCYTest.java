/*
 * Checks the idiom tables that the level screens index: levels 1 to 136 each need ten
 * four-character entries in chengyuset, and the hard set needs more than ten distinct entries.
 */
package com.free.xiaochengyu1d.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class CommonCYTest {

	@Test
	public void everyLevelHasTenFourCharacterIdiomsAndTheHardSetMoreThanTen() {
		for (int level = 1; level <= 136; level++) {
			for (int i = 0; i < 10; i++) {
				// Index 10*(level-1)+i walks entries 0 to 1359, so a shorter array fails with
				// ArrayIndexOutOfBoundsException rather than an assertion.
				assertEquals(4, CommonCY.chengyuset[10 * (level - 1) + i].length());
			}
		}
		// Duplicates are dropped by the set, so only distinct idioms count toward the
		// more-than-ten rule.
		assertTrue(new HashSet<String>(Arrays.asList(CommonCY.chengyuset_hard)).size() > 10);
	}
}
