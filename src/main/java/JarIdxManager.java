import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
    <b>JarIdxManager</b> is the class to manage Jar index files,
	which are files containing class names included in jar files.
	This class offers summary information of content of a JAR file.
	If "-create" option is given, a class index file using ".classes"
	extension is created from the jar files listed in a configuration file.
 */
public class JarIdxManager {

	// ****** constants
		public static final String CREATE = "-create";


	// ******************       C
	private JarIdxManager() {super();}


	// ******************       M
	/**
		'import' command as programming, returns a String array containing all entry names (directory,files,...) included into JAR
		@return string array containing all entry names (directory,files,...) included into JAR
		@param sJarFileName jar file name
	 */
	public static String[]
	getContent(String sJarFileName) {
		try
		{
			Vector vResult = new Vector(10,5);
			JarFile jf = new JarFile(sJarFileName); // throws an IOException if couldn't open the file
			
			Enumeration enumeration= jf.entries();
			while (enumeration.hasMoreElements())
			{
				JarEntry je = (JarEntry) enumeration.nextElement();
				vResult.addElement(je.getName());
			}
			jf.close();
			String[] sResult = new String[vResult.size()];
			vResult.copyInto(sResult);
			return sResult;
		}
		catch (Exception e)
		{
			System.out.println(e);
			System.out.println("Error loading file "+ sJarFileName +"...");
		}
		// Any failure, including an unreadable jar, is printed and gives null, never an empty
		// array.
		return null;
	}

	
	/**
		return a String array containing contend following programming java form: 'myPackage1.mySubPackage2.MyClass'
		@return namespaces resulting from search in jar file
		@param sJarFileName jar file name
	 */
	public static String[]
	getNameSpaces(String sJarFileName) {
		String[] sResult = getContent(sJarFileName);
		// A null or empty listing is passed straight back to the caller.
		if (sResult==null || sResult.length==0) return sResult;
		Vector vResult = new Vector(10,5);
		String sClass;
		for (int i=0,n=sResult.length; i<n; i++) {
			// Entries are rewritten in place, so "a/b/C.class" becomes "a.b.C.class".
			sResult[i] = sResult[i].replace('/','.');
			if (sResult[i].endsWith("class")) {
				// Dropping six characters removes ".class": "a.b.C.class" gives "a.b.C".
				sClass = sResult[i].substring(0,sResult[i].length()-6);
				vResult.addElement(sClass);
			}
		}
		// A jar with no class entries yields null rather than an empty array.
		if (vResult.size()==0) return null;

		sResult = new String[vResult.size()];
		vResult.copyInto(sResult);

		// Names come back in alphabetical order, which the index file keeps.
		Arrays.sort(sResult);
		return sResult;
	}

	/**
		return a String array containing any name only or package and name
		that ends with sClassName param.
		If sClassName starts with '*', the rest of it is searched anywhere
		in the namespace, ignoring case.
		Not included class containing a '$' are not included into result.

		Suppose there are these classes into specified jar:
			myPackage.aName$subname$subname.class
			myPackage.MyClass.class
			aPackage.MyClass.class
		Suppose sClassName = 'MyClass'
		result contains only these namespaces
			myPackage.MyClass
			aPackage.MyClass

		@return all related classes to specified one
		@param sJarFileName jar file name
		@param sClassName package+class name
	 */
	public static String[]
	getNameSpacesRelated(String sJarFileName, String sClassName) {
		String[] sNameSpaces = getNameSpaces(sJarFileName);
		// No classes in the jar means null, the same as no matches.
		if (sNameSpaces==null || sNameSpaces.length==0) return null;

		Vector vResult = new Vector(10,5);

		// A leading '*' turns on a case-insensitive substring search. Without it the test is a
		// plain suffix match, so "MyClass" also matches "pkg.OtherMyClass". Names holding '$' are
		// always skipped.
		if (sClassName.startsWith("*"))
		{
			sClassName = sClassName.substring(1,sClassName.length());
			for (int i=0,n=sNameSpaces.length; i<n; i++)
				if (sNameSpaces[i].indexOf("$")==-1 && sNameSpaces[i].toLowerCase().indexOf(sClassName.toLowerCase())!=-1)
					vResult.addElement(sNameSpaces[i]);
		}
		else
		{
			for (int i=0,n=sNameSpaces.length; i<n; i++)
				if (sNameSpaces[i].indexOf("$")==-1 && sNameSpaces[i].endsWith(sClassName))
					vResult.addElement(sNameSpaces[i]);
		}

		// No matching name gives null, not an empty array.
		if (vResult.size()==0) return null;

		String[] sResult = new String[vResult.size()];
		vResult.copyInto(sResult);

		return sResult;
	}

	
	/**
		Reads a configuration file (first line: project name, second line: output
		directory, following lines: jar files) and writes all their class names
		into "<directory><project>.classes".
		@param sConfigFileName configuration file name
	 */
	public static void
	createContentOf(String sConfigFileName) {
		try (BufferedReader br = new BufferedReader(new FileReader(sConfigFileName)))
		{
			String sJarFileName		= null;
			String sProjectName		= null;
			String sDirectory		= null;

			// The first line names the project and the second the output directory. The directory
			// is joined as is, so "out/" plus "proj" writes "out/proj.classes".
			sProjectName = br.readLine();
			sDirectory = br.readLine();

			// If either of the first two lines is missing, no index file is written.
			if (sProjectName!=null && sDirectory!=null)
			{
				PrintStream ps = new PrintStream(new FileOutputStream(sDirectory + sProjectName + ".classes"));
				System.out.println("Creating index '" + sProjectName + "'...");
				// Every remaining line is read as one jar path.
				while ((sJarFileName = br.readLine())!=null)
					addEntries(sJarFileName,ps);
				ps.close();
				System.out.println("Index '"+ sProjectName +"' created.");
			}
		}
		catch(Exception e) {System.out.println(e);}
	}


	/**
		Writes every class name contained in the given jar file to ps, one per line.
	 */
	private static void
	addEntries(String sJarFileName, PrintStream ps) {
		try
		{
			String[] sContent = getNameSpaces(sJarFileName);
			// Jars without classes add nothing, not even the log line.
			if (sContent==null || sContent.length==0) return;
			// The directory part is cut after the last backslash, or else the last slash. The
			// short name is used only in the log line.
			int nIdx = sJarFileName.lastIndexOf("\\");
			if (nIdx==-1) nIdx = sJarFileName.lastIndexOf("/");
			sJarFileName = sJarFileName.substring(nIdx+1,sJarFileName.length());
			System.out.println("adding jar '" + sJarFileName + "'...");
			for (int i=0,n=sContent.length; i<n; i++)
				ps.println(sContent[i]);
		}
		catch(Exception e){System.out.println(e);}
	}


	// ******************       M A I N
	public static void main(String[] args) {
		try
		{
			// Anything other than exactly two arguments ends the program silently.
			if (args==null || args.length!=2) return;
			String sCommand=args[0];
			String sFile=args[1];
			// "-create" is the only command acted on; other commands do nothing.
			if (sCommand.equals(CREATE))
				createContentOf(sFile);
		}
		catch(Exception e) {}
	}

}
