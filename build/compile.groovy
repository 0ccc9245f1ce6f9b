// Kotlin compile step. Realm's compiler plugin (like Compose's -embeddable one) is built against
// kotlin-compiler-embeddable, while kotlin-maven-plugin runs the unshaded compiler: so the embeddable
// compiler runs here in a JVM of its own, with the Compose, kotlinx-serialization and Realm plugins.
// Then javac compiles the Java sources. Property step: 'main' (sources -> classes) or 'test' (src/test/java -> test-classes).
import org.apache.maven.RepositoryUtils
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.DependencyRequest

def kotlinVersion = project.properties['kotlin.version']
def system = session.container.lookup(org.eclipse.aether.RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def resolveWithDeps = { String coords ->
    def collect = new CollectRequest(new Dependency(new DefaultArtifact(coords), 'runtime'), repos)
    system.resolveDependencies(repoSession, new DependencyRequest(collect, null)).artifactResults*.artifact*.file
}
def resolveOne = { String coords ->
    system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(coords), repos, null)).artifact.file
}
def compiler = resolveWithDeps("org.jetbrains.kotlin:kotlin-compiler-embeddable:${kotlinVersion}")
def plugins = [
    resolveOne("org.jetbrains.kotlin:kotlin-compose-compiler-plugin-embeddable:${kotlinVersion}"),
    resolveOne("org.jetbrains.kotlin:kotlin-serialization-compiler-plugin-embeddable:${kotlinVersion}"),
    resolveOne("io.realm.kotlin:plugin-compiler:${project.properties['realm.version']}"),
]

def step = binding.hasVariable('step') ? binding.getVariable('step') : 'main'
def test = step == 'test'
def out = new File(test ? project.build.testOutputDirectory : project.build.outputDirectory)
def android = project.properties['android.classpath'].split(File.pathSeparator) as List
if (test) android += project.properties['android.testClasspath'].split(File.pathSeparator) as List
def classpath = ((test ? project.testClasspathElements : project.compileClasspathElements) + android).findAll { it }
def sources = (test ? project.testCompileSourceRoots : project.compileSourceRoots).findAll { new File(it).isDirectory() }
def files = { String suffix -> def found = []; sources.each { root -> new File(root).eachFileRecurse { if (it.name.endsWith(suffix)) found << it.path } }; found }
def run = { List cmd, String what ->
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    proc.inputStream.eachLine { println it }
    if (proc.waitFor() != 0) throw new IllegalStateException("${what} failed (${step})")
}
def java = new File(System.getProperty('java.home'), 'bin/java').path
out.mkdirs()
// Every step compiles all its sources: classes of sources since removed must not stay behind.
out.eachFileRecurse { if (it.name.endsWith('.class')) it.delete() }
if (files('.kt')) {
    def args = ['-d', out.path, '-jvm-target', '17', '-no-stdlib', '-no-reflect', '-module-name', project.artifactId,
                '-classpath', classpath.findAll { it != out.path }.join(File.pathSeparator),
                '-Xjvm-default=all', '-opt-in=kotlin.RequiresOptIn', '-nowarn', '-Xskip-metadata-version-check'] +
               plugins.collect { "-Xplugin=${it.path}".toString() }
    if (test) args += ["-Xfriend-paths=${project.build.outputDirectory}".toString()]
    args += sources
    def argFile = new File(project.build.directory, "kotlinc-${step}.args")
    argFile.text = args.collect { '"' + it.replace('\\', '\\\\').replace('"', '\\"') + '"' }.join('\n')

    log.info("kotlinc (${step}): ${sources.size()} source roots")
    run([java, '-Xmx3g', '-Xss8m', '-cp', compiler*.path.join(File.pathSeparator),
         'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', "@${argFile.path}".toString()], 'Kotlin compilation')
}

// The Java sources (the checked-in Dagger/Hilt code among them), as they stand: no annotation processing.
def javaFiles = files('.java')
if (javaFiles) {
    def javacArgs = new File(project.build.directory, "javac-${step}.args")
    javacArgs.text = (['-proc:none', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-d', out.path,
                       '-cp', ([out.path] + classpath + (test ? [project.build.outputDirectory] : [])).join(File.pathSeparator)] +
                      javaFiles).collect { '"' + it.replace('\\', '\\\\').replace('"', '\\"') + '"' }.join('\n')
    log.info("javac (${step}): ${javaFiles.size()} files")
    run([new File(System.getProperty('java.home'), 'bin/javac').path, '-J-Xmx2g', "@${javacArgs.path}".toString()], 'Java compilation')
}
