/*
 * Quick check that the game starts through TestGame and that the mod's /jean home commands reply.
 */
package com.gallenix.mod.jeanmod;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void theModStartsAndAnswersACommand() {
		String out = TestGame.text("/jean home set start_test", "/jean home list");
		assertTrue(out.contains("你的家列表") && out.contains("start_test"), out);
	}
}
