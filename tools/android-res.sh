#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin has copied every AAR into target/aar-files/.
#  0. unzips each AAR into target/aars/<artifactId>-<version>/ (classes.jar, res/, AndroidManifest.xml, R.txt, libs/)
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, so javac, kotlinc,
#     kapt and surefire all see them without any class-path trick;
#  2. compiles every res dir with aapt2 and links them in one run (libraries as overlays in
#     order, the app's own res last so that it wins), writing R.java for the app package, the
#     extra own packages and every library package (all with the same final ids), and the
#     resource apk Robolectric loads (target/app-resources.apk).
#  SmartRefreshLayout's classes (built on the support library) are moved to AndroidX by jarjar first.
#  androidx.cardview's R is a source file of the project: it gets no generated R, and its ids (and the
#  literal ids of the klb bindings) are pinned by STABLE_IDS.
# usage: android-res.sh TARGET_DIR MANIFEST FRAMEWORK_APK OWN_RES_DIRS OWN_EXTRA_PACKAGES STABLE_IDS ASSETS
#        (OWN_RES_DIRS and OWN_EXTRA_PACKAGES are ':'-separated lists; the first own res dir has the highest priority)
set -euo pipefail
T=$1 MANIFEST=$2 FW=$3 OWN_RES=$4 OWN_PKGS=$5 STABLE=$6 ASSETS=$7
AARS=$T/aars
FLAT=$T/aapt2-flat

mkdir -p "$T/classes" "$T/generated-sources/r" "$AARS" "$FLAT"
shopt -s nullglob
for f in "$T"/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
  fi
done

pkgs=()
IFS=: read -ra own_pkgs <<< "$OWN_PKGS"
pkgs+=("${own_pkgs[@]}")
overlays=()
for d in "$AARS"/*/; do
  d=${d%/}
  name=$(basename "$d")
  if [[ $name == refresh-* ]] && [ ! -f "$d/androidx.jar" ]; then
    java -cp "$(echo "$T"/jarjar/*.jar | tr ' ' :)" org.pantsbuild.jarjar.Main process \
      "$(dirname "$0")/support-to-androidx.rules" "$d/classes.jar" "$d/androidx.jar"
    mv "$d/androidx.jar" "$d/classes.jar" && touch "$d/androidx.jar"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d "$T/classes"; done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$FLAT/$name.zip" ] || aapt2 compile --dir "$d/res" -o "$FLAT/$name.zip"
    overlays+=(-R "$FLAT/$name.zip")
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"

# own res dirs: compiled every time, linked last (highest priority last), first listed wins
IFS=: read -ra own_res <<< "$OWN_RES"
for (( i=${#own_res[@]}-1; i>=0; i-- )); do
  r=${own_res[$i]}
  [ -d "$r" ] || continue
  aapt2 compile --dir "$r" -o "$FLAT/own-$i.zip"
  overlays+=(-R "$FLAT/own-$i.zip")
done

extra=()
for p in $(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u); do extra+=(--extra-packages "$p"); done

rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt2 link -o "$T/app-resources.apk" -I "$FW" --manifest "$MANIFEST" --stable-ids "$STABLE" $([ -d "$ASSETS" ] && echo -A "$ASSETS") \
  --java "$T/generated-sources/r" --auto-add-overlay "${extra[@]}" "${overlays[@]}"
echo "aapt2: $(( ${#overlays[@]} / 2 )) res sets linked, R for $(( ${#extra[@]} / 2 )) extra packages"
