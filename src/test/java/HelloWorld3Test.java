/*
 * Checks HelloWorld3's console dialogue by swapping System.in and System.out for in-memory streams
 * around main and comparing the captured text.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.Test;

/**
	Runs HelloWorld3.main on a typed name and on input that ends at once.
 */
public class HelloWorld3Test {

	private static String run(String sInput) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(sInput.getBytes()));
			System.setOut(new PrintStream(baos, true));
			HelloWorld3.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return baos.toString();
	}

	@Test
	public void greetsTheTypedNameOrNobody() {
		assertEquals("Please Enter Your Name: Hello Ada\nEnter return to exit: ", run("Ada\n"));
		// With input that ends at once, the expected output has no name and no line break after
		// Hello.
		assertEquals("Please Enter Your Name: Hello Enter return to exit: ", run(""));
	}
}
