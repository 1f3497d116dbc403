/*
 * Runs the stub server's scripted mining scenario against a temporary plugins folder, then checks
 * that only Alex, the viewer, receives the xray warning about Steve's ten diamond ores, and that
 * log.yml lists the diamond and gold breaks but not the stone one.
 */
package cw.ihxray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class CoreTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void warnsViewersAndLogsListedBlocks() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output is captured because the stub Player.sendMessage prints there, and it is
		// restored before any assertion can fail.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[] { folder.getRoot().getPath() });
		System.setOut(stdout);
		assertEquals("Alex < &8[&4&lXRAY&8] &6&lSteve&7&l mined &6&l10&7&l blocks of &6&lDIAMOND_ORE&7&l in &6&l60&7&l seconds!\n".replace('&', '\u00a7'), out.toString("UTF-8"));

		String log = new Yaml().load(new FileReader(folder.getRoot() + "/Xray/log.yml")).toString();
		assertTrue(log.contains("[DIAMOND_ORE] [WARNING] =Mined 10 of DIAMOND_ORE in 60 seconds!"));
		assertTrue(log.contains("[GOLD_ORE] =Mined 1 of GOLD_ORE in 60 seconds!"));
		assertFalse(log.contains("STONE"));
	}
}
