// Android side of the Maven build: Maven puts no AAR on a class path, and has no resource step.
// For each AAR the project depends on: its classes.jar (and libs/*.jar) go onto the compile and test
// class paths; its res/ and package go to aapt, which links them with src/main/res, the manifest and
// the assets into one resource package and makes the R classes; Robolectric finds that package
// through com/android/tools/test_config.properties on the test class path.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.RepositoryUtils
import groovy.ant.AntBuilder
import groovy.xml.XmlSlurper
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact

def buildDir = new File(project.build.directory)
def base = project.basedir
def jarHandler = new DefaultArtifactHandler('jar')

def unzip = { File zip, File into ->
    def ant = new AntBuilder()
    ant.project.buildListeners.each { it.messageOutputLevel = 0 }
    ant.unzip(src: zip, dest: into, overwrite: true)
}

// The Android libraries' graph, resolved here: their POMs often name an AAR with no type (as a jar),
// so each node is fetched as the jar or, where there is none, as the AAR. Versions: the managed ones.
def system = session.container.lookup(org.eclipse.aether.RepositorySystem)
def repoSession = session.repositorySession
def types = repoSession.artifactTypeRegistry
def managed = project.dependencyManagement.dependencies.collect { RepositoryUtils.toDependency(it, types) }
managed += managed.findAll { it.artifact.extension == 'jar' }.collect {   // the same version where a POM says aar
    new Dependency(new AetherArtifact(it.artifact.groupId, it.artifact.artifactId, it.artifact.classifier, 'aar', it.artifact.version), it.scope)
}
def managedVersion = managed.collectEntries { [it.artifact.groupId + ":" + it.artifact.artifactId, it.artifact.version] }
def libraryArtifacts = []
def have = project.artifacts.collect { it.groupId + ":" + it.artifactId } as Set
def resolveLibraries = { String list, String scope ->
    def collect = new CollectRequest()
    collect.repositories = project.remoteProjectRepositories
    collect.managedDependencies = managed
    list.split(',')*.trim().findAll { it }.each { coord ->
        def parts = coord.split(':')
        def version = parts.length > 2 ? parts[2] : managedVersion[parts[0] + ":" + parts[1]]
        if (!version) throw new IllegalStateException("no version for " + coord)
        collect.addDependency(new Dependency(new AetherArtifact(parts[0], parts[1], 'jar', version), scope))
    }
    def nodes = []
    def walk
    walk = { n -> nodes << n; n.children.each { walk(it) } }
    walk(system.collectDependencies(repoSession, collect).root)
    nodes.findAll { it.dependency }.each { node ->
        def art = node.dependency.artifact
        def key = art.groupId + ":" + art.artifactId
        if (!have.add(key)) return
        def file = null
        for (ext in (art.extension == 'aar' ? ['aar'] : ['jar', 'aar'])) {
            try {
                file = system.resolveArtifact(repoSession, new ArtifactRequest(new AetherArtifact(art.groupId, art.artifactId, art.classifier, ext, art.version), collect.repositories, null)).artifact.file
                break
            } catch (org.eclipse.aether.resolution.ArtifactResolutionException ignored) { }
        }
        if (file == null) {
            // a Kotlin multiplatform root has no jar of its own: its graph goes on through its children
            if (node.children) return
            throw new IllegalStateException("no jar or AAR for " + art)
        }
        def ma = new DefaultArtifact(art.groupId, art.artifactId, art.version, scope, file.name.endsWith('.aar') ? 'aar' : 'jar', art.classifier ?: null, jarHandler)
        ma.file = file
        libraryArtifacts << ma
    }
}
resolveLibraries(project.properties['android.libraries'], 'compile')
resolveLibraries(project.properties['android.testLibraries'], 'test')

def libraries = []   // [package, res dir]
def assetDirs = []
def jars = [compile: [], test: []]
(project.artifacts.findAll { it.type == 'aar' } + libraryArtifacts).each { a ->
    def where = a.scope == 'test' ? jars.test : jars.compile
    if (a.type != 'aar') { where << a.file; return }
    def dir = new File(buildDir, "aars/${a.groupId}_${a.artifactId}_${a.version}")
    def done = new File(dir, '.unpacked')
    if (!done.exists()) { dir.mkdirs(); unzip(a.file, dir); done.text = a.file.path }
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def pkg = new XmlSlurper().parse(manifest).@package.text()
        def res = new File(dir, 'res')
        if (pkg) libraries << [pkg, res.isDirectory() && res.list().length > 0 ? res : null]
    }
    def assets = new File(dir, 'assets')
    if (assets.isDirectory()) assetDirs << assets
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jar ->
        where << jar
    }
    where << new File(dir, 'classes.jar')
}
// Maven re-resolves the project's artifacts for each step, so the class path goes on through properties:
// build/compile.groovy reads android.classpath, Surefire maven.test.additionalClasspath.
project.properties['android.classpath'] = jars.compile*.path.join(File.pathSeparator)
project.properties['android.testClasspath'] = jars.test*.path.join(File.pathSeparator)
project.properties['maven.test.additionalClasspath'] = (jars.compile + jars.test)*.path.join(',')

def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def rGen = new File(buildDir, 'generated-sources/r')
project.addCompileSourceRoot(rGen.path)
if (!manifest.exists()) { log.warn('no src/main/AndroidManifest.xml: no resources linked'); return }

// Merged assets: the app's own, then the libraries' (pdfbox-android reads its fonts and glyph lists from there).
def assetsOut = new File(buildDir, 'merged-assets')
def ant = new AntBuilder()
ant.project.buildListeners.each { it.messageOutputLevel = 0 }
ant.delete(dir: assetsOut, quiet: true)
assetsOut.mkdirs()
([new File(base, 'src/main/assets')] + assetDirs).findAll { it.isDirectory() }.each { dir -> ant.copy(todir: assetsOut, overwrite: false) { fileset(dir: dir) } }

// Library resources may name framework attributes newer than Debian's framework-res (android:lStar ...):
// aapt says which; those attributes are dropped from the copies it links, never from the project's files.
def resCopies = new File(buildDir, 'library-res')
ant.delete(dir: resCopies, quiet: true)
def libRes = []
libraries.findAll { it[1] }.eachWithIndex { l, i ->
    def to = new File(resCopies, "${i}_${l[0]}")
    def from = l[1]
    ant.copy(todir: to) { fileset(dir: from) }
    libRes << to
}
// aapt2's shorthand <id name=".."/>, which aapt reads as <item type="id" name=".."/>
libRes.each { dir ->
    dir.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        def changed = text.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        if (changed != text) f.setText(changed, 'UTF-8')
    }
}
def packages = (libraries.collect { it[0] } + ['com.dorsator.core']).unique().findAll { it != 'com.dorsator.myimpulse' }
def apk = new File(buildDir, 'resources.ap_')
def dropped = [] as Set
for (int round = 0; ; round++) {
    ant.delete(dir: rGen, quiet: true)
    rGen.mkdirs()
    def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', project.properties['framework.res'],
               '-S', appRes.path] + libRes.collectMany { ['-S', it.path] } +
              ['-A', assetsOut.path, '-m', '-J', rGen.path, '-F', apk.path, '--extra-packages', packages.join(':')]
    def proc = cmd.execute()
    def out = new StringBuffer()
    proc.consumeProcessOutput(out, out)
    proc.waitFor()
    if (proc.exitValue() == 0) break
    def unknown = ((out =~ /No resource identifier found for attribute '(\w+)' in package 'android'/).collect { it[1] } +
                   (out =~ /No resource found that matches the given name: attr 'android:(\w+)'/).collect { it[1] } +
                   (out =~ /unable to find attribute android:(\w+)/).collect { it[1] }) as Set
    unknown.removeAll(dropped)
    if (unknown.isEmpty() || round > 8) throw new IllegalStateException("aapt failed:\n" + out)
    dropped.addAll(unknown)
    libRes.each { dir ->
        dir.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def text = f.getText('UTF-8')
            def changed = text
            unknown.each { attr ->
                changed = changed.replaceAll(/\s+android:${attr}="[^"]*"/, '')
                                 .replaceAll(/(?s)<item\s+name="android:${attr}"[^>]*>.*?<\/item>/, '')
                                 .replaceAll(/<item\s+name="android:${attr}"[^>]*\/>/, '')
                                 .replaceAll(/<attr\s+name="android:${attr}"[^>]*\/>/, '')
            }
            if (changed != text) f.setText(changed, 'UTF-8')
        }
    }
}
if (dropped) log.info("framework attributes dropped from library resources: ${dropped.sort()}")

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.absolutePath
props['android_resource_apk'] = apk.absolutePath
props['android_merged_assets'] = assetsOut.absolutePath
props['android_custom_package'] = 'com.dorsator.myimpulse'
config.withWriter { props.store(it, null) }
