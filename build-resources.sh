#!/bin/bash
# Run by Maven: unpacks the AARs' classes and links their res/ and src/main/res with aapt2.
set -eu
t=target
rm -rf $t/aar $t/res $t/r
mkdir -p $t/aar $t/res $t/r $t/classes
packages=()
overlays=()
for aar in $t/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d $t/classes
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    if [ -d "$dir/res" ]; then
        # framework-res.apk is API 29 and lacks android:lStar (API 31)
        grep -rl 'android:lStar' "$dir/res" | xargs -r sed -i '/android:lStar/d'
        aapt2 compile --dir "$dir/res" -o $t/res/$name.zip
        overlays+=(-R $t/res/$name.zip)
    fi
done
aapt2 compile --dir src/main/res -o $t/res/app.zip
aapt2 link -o $t/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --auto-add-overlay --java $t/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" "${overlays[@]}" -R $t/res/app.zip
# The app's own R class is src/main/java/com/ixtetix/dot/R.java
rm $t/r/com/ixtetix/dot/R.java
javac -nowarn -d $t/classes $(find $t/r -name R.java)
