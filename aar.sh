#!/bin/bash
# Run by Maven (generate-sources) after dependency:build-classpath wrote the AAR paths (':'-joined) to target/aars.txt.
# 1. unpacks each AAR into target/aar/<name>; its classes.jar (+ libs/*.jar) go into target/classes => on the compile and test class path
# 2. aapt (v1) links src/main/res + every AAR's res against API-29 framework-res (+ a stub for newer android: attrs):
#    R.java for the app and for each AAR package whose classes use their own R, and target/resources.ap_
# 3. javac compiles the R.java files into target/classes
set -euo pipefail
T=target A=target/aar C=target/classes G=target/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
S=() PKGS=()
rm -rf "$A" && mkdir -p "$A" "$C"
IFS=: read -ra AARS < "$T/aars.txt" || true  # (no trailing newline)
for aar in "${AARS[@]}"; do
  d=$A/$(basename "$aar" .aar)
  mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$C"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt v1 does not know the <id name=".."/> shorthand used by newer AARs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's#<id name=\("[^"]*"\) */>#<item type="id" name=\1/>#g' {} +
    S+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -f "$d/classes.jar" ] && { unzip -p "$d/classes.jar" || true; } | grep -aq "${pkg//.//}/R\\$"; then PKGS+=("$pkg"); fi
done
# stub "android" package declaring framework attrs newer than API 29 that AndroidX res use (ids = real android.R.attr values)
mkdir -p "$T/fwstub/res/values"
echo '<manifest package="android"/>' > "$T/fwstub/AndroidManifest.xml"
cat > "$T/fwstub/res/values/values.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$T/fwstub/AndroidManifest.xml" -S "$T/fwstub/res" -F "$T/fwstub.apk"
rm -rf "$G" && mkdir -p "$G"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $([ -d src/main/res ] && echo -S src/main/res) "${S[@]}" \
  -I "$FW" -I "$T/fwstub.apk" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$G" -F "$T/resources.ap_" 2>&1 | { grep -v '^ResourceType W' || true; }
javac -nowarn -d "$C" $(find "$G" -name R.java)
echo "aar.sh: R classes for com.obvono.hse.prod ${PKGS[*]}"
