#!/bin/bash
# On aarch64: Realm's JVM library (librealmc.so in cinterop-jvm) is built for Linux x86-64 only, and the
# app opens Realm as it starts, so the tests run in an x86-64 OpenJDK 17 under qemu user emulation.
# Makes DIR/bin/java (default ~/.cache/x86-jvm), the JVM that the pom's 'arm' profile gives Surefire.
# Debian's amd64 packages are only downloaded and unpacked into DIR: none is installed.
set -euo pipefail
dir=${1:-$HOME/.cache/x86-jvm}
[ -x "$dir/bin/java" ] && "$dir/bin/java" -version >/dev/null 2>&1 && exit 0
command -v qemu-x86_64 >/dev/null || apt-get install -y -qq qemu-user >/dev/null
dpkg --print-foreign-architectures | grep -qx amd64 || { dpkg --add-architecture amd64; apt-get update -qq; }
rm -rf "$dir" && mkdir -p "$dir/root" "$dir/debs" "$dir/bin"
(cd "$dir/debs" && apt-get download openjdk-17-jre-headless:amd64 libc6:amd64 zlib1g:amd64 libstdc++6:amd64 \
    libgcc-s1:amd64 libfreetype6:amd64 libpng16-16:amd64 libbrotli1:amd64 libexpat1:amd64 libfontconfig1:amd64 >/dev/null)
for deb in "$dir"/debs/*.deb; do dpkg-deb -x "$deb" "$dir/root"; done
# absolute symlinks (the loader, the JDK's conf) would point into this machine's own tree: make them relative
find "$dir/root" -type l | while read -r link; do
    target=$(readlink "$link")
    case "$target" in /*) ln -sfn "$(realpath -m --relative-to="$(dirname "$link")" "$dir/root$target")" "$link";; esac
done
jdk="$dir/root/usr/lib/jvm/java-17-openjdk-amd64"
cp "$jdk/release" "$dir/release" 2>/dev/null || echo 'JAVA_VERSION="17"' > "$dir/release"
cat > "$dir/bin/java" <<WRAP
#!/bin/sh
exec qemu-x86_64 -L "$dir/root" "$jdk/bin/java" "\$@"
WRAP
chmod +x "$dir/bin/java"
"$dir/bin/java" -version
