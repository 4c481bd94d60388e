/*
 * Builds jars of empty entries and small config files in a temporary folder, then checks the index
 * file that JarIdxManager.main writes for -create and the matches that getNameSpacesRelated
 * returns. In a config, the first line is the project name and the second the output directory, as
 * the expected dir/proj.classes shows; the remaining lines are jars.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
	Makes small jars and runs the index file and the name searches of JarIdxManager on them.
 */
public class JarIdxManagerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String jar(String sName, String... entries) throws Exception {
		File f = tmp.newFile(sName);
		try (JarOutputStream jos = new JarOutputStream(new FileOutputStream(f))) {
			for (String s : entries) {
				jos.putNextEntry(new JarEntry(s));
				jos.closeEntry();
			}
		}
		return f.getPath();
	}

	private File config(String sText) throws Exception {
		File f = tmp.newFile();
		Files.writeString(f.toPath(), sText);
		return f;
	}

	@Test
	public void createWritesTheClassesOfEveryListedJar() throws Exception {
		// The directory entry and the .txt file are expected to be left out, and names come back
		// sorted with slashes turned to dots, so a/Any.class gives a.Any ahead of b.Zed.
		String one = jar("one.jar", "b/Zed.class", "a/", "a/Any.class", "a/notes.txt");
		String two = jar("two.jar", "c/Two.class");
		String dir = tmp.getRoot().getPath() + File.separator;
		JarIdxManager.main(new String[] {"-create", config("proj\n" + dir + "\n" + one + "\n" + two + "\n").getPath()});
		assertArrayEquals(new String[] {"a.Any", "b.Zed", "c.Two"},
			Files.readAllLines(new File(dir, "proj.classes").toPath()).toArray());

		// A config holding only a name, the -list mode and a missing config path are each expected
		// to write no .classes file.
		JarIdxManager.main(new String[] {"-create", config("lone\n").getPath()});
		JarIdxManager.main(new String[] {"-list", config("other\n" + dir + "\n" + one + "\n").getPath()});
		JarIdxManager.main(new String[] {"-create"});
		assertFalse(new File("lone.classes").exists() || new File(dir, "other.classes").exists());
	}

	@Test
	public void relatedNamesMatchBySuffixOrAnywhere() throws Exception {
		String j = jar("r.jar", "p/MyClass.class", "q/OtherMyClass.class", "p/MyClass$In.class", "p/Mine.class");
		// A plain name matches class names that end in it, OtherMyClass included, but the inner
		// class p/MyClass$In is not returned.
		assertArrayEquals(new String[] {"p.MyClass", "q.OtherMyClass"}, JarIdxManager.getNameSpacesRelated(j, "MyClass"));
		// A leading * matches anywhere in the name, and the expected result shows the match
		// ignores case: P.M finds both p.Mine and p.MyClass.
		assertArrayEquals(new String[] {"p.Mine", "p.MyClass"}, JarIdxManager.getNameSpacesRelated(j, "*P.M"));
		// No match, as for the inner-class part In, and a jar that does not exist both give null
		// rather than an empty array.
		assertNull(JarIdxManager.getNameSpacesRelated(j, "In"));
		assertNull(JarIdxManager.getNameSpacesRelated(tmp.getRoot().getPath() + "/none.jar", "MyClass"));
	}
}
